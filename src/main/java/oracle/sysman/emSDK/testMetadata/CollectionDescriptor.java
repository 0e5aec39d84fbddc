/*
 * Holds the metrics to collect for a transaction definition and hands every collection request to
 * a pluggable generator. The generator is built by reflection from the class name that
 * getCollectionGenerator returns, then cached, and each generate method passes this descriptor to
 * it. addMetric and setMutability manage the metric list, and getMetricList returns a sorted copy
 * that the lookup and print methods use.
 */
package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.emd.comm.MetricQuery;
import oracle.sysman.emSDK.emd.dtd.CollectionItem;

import org.apache.log4j.Category;

/**
 * The CollectionDescriptor encapsulates the list of metrics
 * to be collected for a given transaction definition.
 */
public class CollectionDescriptor extends TestMetadata {

   /**
    * Kept in insertion order; getMetricList sorts a copy, while getFirstMetric reads this order
    * directly.
    */
   private ArrayList                  metrics;
   /**
    * Null until the first successful getCollectionGeneratorInstance call; after that, every
    * generate method reuses it.
    */
   private CollectionGenerator        cg          = null;

   private static final Category  m_log =
         Category.getInstance("emSDK.testMetadata");

   CollectionDescriptor() {
      metrics = new ArrayList();
   }

   /**
    * Always sets this descriptor's flag; when cascade is true, every metric also gets both values.
    */
   void setMutability(boolean mutable, boolean cascade) {
      setMutability(mutable);

      if (cascade) {
         Iterator itr = metrics.iterator();
         while (itr.hasNext()) {
            CollectionMetric cmetric = (CollectionMetric)itr.next();
            cmetric.setMutability(mutable, cascade);
         }
      }
   }


   public CollectionGenerator getCollectionGeneratorInstance()
      throws TestMetadataException
   {
      if (cg != null)
         return cg;
      else {
         String collGen = null;
         // Any failure (a null class name, a class not found, no accessible no-arg constructor, or
         // a class that is not a CollectionGenerator) is logged and rethrown as
         // TestMetadataException. cg stays null, so the next call tries again.
         try {
            collGen = getCollectionGenerator(); 
            Class cgClass = 
               Class.forName( collGen );
            cg = (CollectionGenerator)cgClass.newInstance();
            return cg;
         } catch (Throwable t) {
            m_log.error("getCollectionGeneratorInstance" , t);
            throw new TestMetadataException(
                  "Unable to construct CollectionGenerator: " + collGen);
         }
      }
   }


   public CollectionItem[] generateCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef)
      throws TestMetadataException 
   {
      // This local shadows the field. Passing this descriptor lets the generator read its metrics.
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollection( beacons, tdef, this );
   }

   public CollectionItem[] generateCollection(TestBeacon[] beacons, 
         TransactionDefinitionForPush tdef, 
         OracleConnection conn)
      throws TestMetadataException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollection( beacons, tdef, this, conn );
   }


   public CollectionItem generateCollection(TestBeacon beacon,
         TransactionDefinitionForPush tdef)
      throws TestMetadataException, CollectionGeneratorException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollection( beacon, tdef, this );
   }

   public CollectionItem generateCollection(TestBeacon beacon,
         TransactionDefinitionForPush tdef, 
         OracleConnection conn)
      throws TestMetadataException, CollectionGeneratorException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollection( beacon, tdef, this, conn );
   }

   public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons,
         TransactionDefinitionForPush tdef)
      throws TestMetadataException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateInteractiveCollection( beacons, tdef, this );
   }

   public MetricQuery[] generateInteractiveCollection(TestBeacon[] beacons,
         TransactionDefinitionForPush tdef, 
         OracleConnection conn)
      throws TestMetadataException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateInteractiveCollection( beacons, tdef, this, conn );
   }


   public MetricQuery generateInteractiveCollection(TestBeacon beacon,
         TransactionDefinitionForPush tdef)
      throws TestMetadataException, CollectionGeneratorException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateInteractiveCollection( beacon, tdef, this );
   }

   public MetricQuery generateInteractiveCollection(TestBeacon beacon,
         TransactionDefinitionForPush tdef, 
         OracleConnection conn)
      throws TestMetadataException, CollectionGeneratorException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateInteractiveCollection( beacon, tdef, this, conn );
   }


   /**
    * Unlike the other delegates, the removal methods do not pass this descriptor to the generator.
    */
   public CollectionItem[] generateCollectionToRemove(TestBeacon[] b, 
         TransactionDefinitionForPush tdef)
      throws TestMetadataException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollectionToRemove(b, tdef);
   }

   public CollectionItem generateCollectionToRemove(TestBeacon b, 
         TransactionDefinitionForPush tdef)
      throws TestMetadataException, CollectionGeneratorException 
   {
      CollectionGenerator cg = getCollectionGeneratorInstance();
      return cg.generateCollectionToRemove(b, tdef);
   }


   /**
    * Returns the earliest added metric, not the lowest in sort order, or null if the list is
    * empty.
    */
   public CollectionMetric getFirstMetric() {
      if (metrics.size() > 0) 
         return (CollectionMetric) metrics.get(0);
      else
         return null;
   }

   /**
    * Scans the sorted list, so when several metrics are interactive, the one that sorts lowest is
    * returned.
    */
   public CollectionMetric getInteractiveMetric() {
      if (metrics.size() > 0) {
         CollectionMetric[] list= getMetricList();
         for (int i=0; i < list.length; i++) {
            if (list[i].getIsInteractive()) {
               return list[i];
            }
         }
      }
      // If no interactivemetric found return null.
      return null;
   }

   /**
    *
    * @return CollectionMetric[] of all the metrics mapped to the transaction definition.
    */
   public CollectionMetric[] getMetricList() 
   {
      // The array is sized exactly, so toArray fills it in place rather than allocating a new one.
      CollectionMetric[] result = new CollectionMetric[metrics.size()];
      result = (CollectionMetric[]) metrics.toArray(result);
      // Uses CollectionMetric's natural ordering and sorts only this copy, so the insertion order
      // in metrics is unchanged.
      Arrays.sort(result);
      return result;
   }

   void addMetric(CollectionMetric m) throws TestMetadataException {
      // Mutability is checked before adding, so a rejected add leaves the list unchanged.
      checkMutability();
      metrics.add(m);
   }

   public void print() {
      System.out.println("CollectionDescriptor");
      super.print();
      // Prints the metrics in sorted order, not in the order they were added.
      CollectionMetric[] cm = getMetricList();
      for (int i = 0; i < cm.length; i++) {
         cm[i].print();   
      }
   }
}
