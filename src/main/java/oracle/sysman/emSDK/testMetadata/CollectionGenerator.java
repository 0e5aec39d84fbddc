/*
 * Contract for the pluggable generator that CollectionDescriptor loads by class name through a
 * no-arg constructor and then delegates to. Each operation has a form for a beacon array and one
 * for a single beacon, and the collection forms also come with an OracleConnection variant. The
 * interactive forms return MetricQuery objects instead of CollectionItem objects. Only the
 * single-beacon forms declare CollectionGeneratorException.
 */
package oracle.sysman.emSDK.testMetadata;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;

public interface CollectionGenerator {
   
   /**
    * Array forms declare no checked exception, so a failure for one beacon must be handled inside
    * the implementation.
    */
   public CollectionItem[] generateCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc);

   public CollectionItem[] generateCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc, 
         OracleConnection conn);


   public CollectionItem generateCollection(TestBeacon beacon, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc) 
      throws CollectionGeneratorException;

   public CollectionItem generateCollection(TestBeacon beacon, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc, 
         OracleConnection conn)
      throws CollectionGeneratorException;

   public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc);

   public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc, 
         OracleConnection conn);

   public MetricQuery generateInteractiveCollection(TestBeacon beacon, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc)
      throws CollectionGeneratorException;

   public MetricQuery generateInteractiveCollection(TestBeacon beacon, 
         TransactionDefinitionForPush tdef, 
         CollectionDescriptor colDesc, 
         OracleConnection conn)
      throws CollectionGeneratorException;

   /**
    * Removal receives no CollectionDescriptor, so it has to work from the beacons and the
    * transaction definition alone.
    */
   public CollectionItem[] generateCollectionToRemove(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef);


   public CollectionItem generateCollectionToRemove(TestBeacon beacon, 
         TransactionDefinitionForPush tdef) 
      throws CollectionGeneratorException;


}
