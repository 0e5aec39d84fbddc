/*
 * Checked exception declared by the single-beacon CollectionGenerator operations.
 */
package oracle.sysman.emSDK.testMetadata;

public class CollectionGeneratorException extends java.lang.Exception {

   public CollectionGeneratorException(){}

   public CollectionGeneratorException(String exception){
      super(exception);
   }

}
