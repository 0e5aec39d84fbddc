package oracle.sysman.emSDK.testMetadata;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.sysman.util.jdk.Version;

import org.apache.log4j.Category;

/**
 * The CollectionMetric encapsulates the list of properties or columns,
 * which define how a metric is to be collected.  Different version
 * of the metric subdescriptor can be stored in a single CollectionMetric.
 * The CollectionMetric returns the version that best matches the requested 
 * version.
 */
public class CollectionMetric extends TestMetric {

   private   String                       name;

   /**
    * Sorted by Version so resolveVersion can choose the nearest lower version and getColumnNames()
    * can take the newest.
    */
   private   TreeMap        versionPropertiesLists   = new TreeMap();
   private   TreeMap        versionColumnsLists      = new TreeMap();

   /**
    * Name sets for each version give constant-time checks in isValidColumn and isValidProperty;
    * they must be kept in step with the lists above.
    */
   private   HashMap              versionPropertiesMaps   = new HashMap(16);
   private   HashMap              versionColumnsMaps      = new HashMap(16);

   private static final Category m_log = 
         Category.getInstance( "console.csm.target" );

   /**
    * Cascade freezes only the properties, and always to false whatever mutable is; columns are
    * plain strings and have no mutability.
    */
   void setMutability(boolean mutable, boolean cascade) {
      setMutability(mutable);

      if (cascade) {
         Iterator lstitr = versionPropertiesLists.values().iterator();

         while (lstitr.hasNext()) {
            ArrayList proplist = (ArrayList)lstitr.next();
            Iterator itr = proplist.iterator();

            while (itr.hasNext()) {
               MetricProperty prop = (MetricProperty)itr.next();
               prop.setMutability(false);
            }
         }
      }
   }

   /**
    * Determines if the given perf metric column name is valid for the given metric
    * @param version  The schema version of the metric.
    * @param colName  The performance metric column name
    *
    */
   public boolean isValidColumn(Version version, String colName) {

      // Resolve the version to the exact match or version just lower (if applicable)
      version = resolveVersion(version, versionColumnsLists);
      // A set exists only for versions that are keys of versionColumnsLists, so after resolving,
      // null means the metric has no columns at all.
      HashSet  colVerSet = (HashSet)versionColumnsMaps.get(version);
      if (colVerSet != null)  {
         return colVerSet.contains(colName);
      } else {
         m_log.error("Metric Descriptor is empty. : " + version.toString());
         return false;
      }
   }


   /**
    * Determines if the given property name is valid for the given metric
    * @param version  The schema version of the metric.
    * @param propName  The property name
    *
    */
   public boolean isValidProperty(Version version, String propName) {
      
      // Resolve the version to the exact match or version just lower (if applicable)
      version = resolveVersion(version, versionPropertiesLists);
      // Null here means no property was ever added for any version.
      HashSet  propVerSet =  (HashSet)versionPropertiesMaps.get(version);
      if (propVerSet != null) {
         return propVerSet.contains(propName);
      } else {
         m_log.warn("Query Descriptor is empty. : " + version.toString());
         return false;
      }
   }


   /**
    *  Returns the MetricProperty instances containing the properties
    *  used for a specific version of the metric
    */
   public MetricProperty[] getProperties(Version ver)
   {
      // Resolve the version to the exact match or version just lower (if applicable)
      ver = resolveVersion(ver, versionPropertiesLists);
      // If no properties were added, the resolved key is the given version, or 1.0 for null; it is
      // missing, so an empty array is returned.
      ArrayList propList = (ArrayList) versionPropertiesLists.get(ver);
      if ( propList != null ) {
         MetricProperty[] returnVal = new MetricProperty[propList.size()];
         return (MetricProperty[]) propList.toArray(returnVal);
      } else {
         m_log.error("CollectionMetric.getProperties : No array for this version : "+ver.toString());
         return new MetricProperty[0];
      }

   }


   /**
    *  Returns an array of strings containing the column names
    *  used for a specific version of the metric
    */
   public String[] getColumnNames(Version ver) {
      
      // Resolve the version to the exact match or version just lower (if applicable)
      ver = resolveVersion(ver, versionColumnsLists);
      ArrayList colList = (ArrayList) versionColumnsLists.get(ver);
      if ( colList != null ) {
         String[] returnVal = new String[colList.size()];
         return (String[]) colList.toArray(returnVal);
      } else {
         m_log.error("CollectionMetric.getColumnNames : No array for this version : "+ver.toString());
         return new String[0];
      }


   }

   /**
    *  Returns an array of strings containing the column names
    *  used for the most recent version of the metric.
    */
   public String[] getColumnNames() {
      // Throws NoSuchElementException when no column has been added.
      return getColumnNames((Version) versionColumnsLists.lastKey());
   }

   void addMetricColumn(Version ver, String columnName)
      throws TestMetadataException
   {
      checkMutability();

      // The list keeps insertion order and duplicates; the set below only records that a name is
      // present.
      ArrayList colList = (ArrayList) versionColumnsLists.get(ver);      
      if (colList == null) {
         colList = new ArrayList(16);
         versionColumnsLists.put(ver, colList);
      }
      colList.add( columnName );

      //column hash set
      HashSet  colVerSet = (HashSet) versionColumnsMaps.get(ver);
      if (colVerSet == null)  {
         colVerSet = new HashSet(16);
         versionColumnsMaps.put(ver, colVerSet);
      }
      colVerSet.add(columnName);

   }

   // Property names are not checked for uniqueness.
   void addProperty(MetricProperty prop) throws TestMetadataException{
      checkMutability();

      // Properties are filed under their own type-meta version, not a version the caller chooses.
      Version ver = prop.getTypeMetaVer();

      ArrayList propList = (ArrayList) versionPropertiesLists.get(ver);      
      if (propList == null) {
         propList = new ArrayList(16);
         versionPropertiesLists.put(ver,propList);
      }
      propList.add( prop );


      //property hash set
      HashSet  propVerSet = (HashSet) versionPropertiesMaps.get(ver);
      if (propVerSet == null) {
         propVerSet = new HashSet(16);
         versionPropertiesMaps.put(ver, propVerSet);
      }
      propVerSet.add(prop.getPropertyName());
   }

   /**
    *  A utility method used by methods retrieving version-based items.
    *  It returns ver if ver exactly matches an entry in tree.  If
    *  no entry for the version exists in the tree, then the version
    *  just before the specified version is returned, or the lowest
    *  version if there is none before it.  A null version resolves to 1.0.
    */ 
   private Version resolveVersion(Version ver, TreeMap tree) {
      if ((ver != null) && (tree != null) && (!tree.isEmpty()) && (!tree.containsKey(ver))) {
         m_log.debug("CollectionMetric.resolveVersion "+ver);
         SortedMap verMap = tree.headMap(ver);
         if ((verMap == null) || (verMap.isEmpty())) {
            //return lowest key
            ver = (Version) tree.firstKey();
         }else {
            ver = (Version) verMap.lastKey();
         }
         m_log.debug("CollectionMetric.resolveVersion result = "+ver);
      } 
      if (ver == null)
         ver = new Version("1.0");
      return ver;
   }

   public void print() { 
      System.out.println("CollectionMetric");
      System.out.println("\tMutable: " + getMutability());
      System.out.println("\tMetric Name: "+getMetricName());
      System.out.println("\tMetric Order: "+getOrder());
      System.out.println("\tInteractive: "+getIsInteractive());

   // Each version is printed from its exact key, so resolution always finds a direct match.
   try {
      //print out the set of columns for each version
      Iterator versionList = versionColumnsLists.keySet().iterator();
      System.out.print("Columns:");
      while (versionList.hasNext()) {
         Version version = (Version) versionList.next();
         String[] fNames = getColumnNames(version);        
         for (int i=0; i < fNames.length; i++) {
            System.out.print(" "+fNames[i]);
         }
      }
      System.out.print("\n");

      //print out the set of properties for each version
      versionList = versionPropertiesLists.keySet().iterator();
      System.out.println("Properties: ");
      while (versionList.hasNext()) {
         Version version = (Version) versionList.next();
         MetricProperty[] mProps = getProperties(version); 
         for (int i=0; i < mProps.length; i++) {
            mProps[i].print();
         }
      }
   } catch (Exception e) {
        e.printStackTrace();
   }

      
   }


}
