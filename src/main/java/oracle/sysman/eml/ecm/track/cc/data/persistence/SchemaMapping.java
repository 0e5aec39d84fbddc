/*
 * Holds, as public string constants, the names of eleven repository tables of collected host
 * configuration, from the operating system summary to network card details. Each is a compile-time
 * constant, so Java copies its value into every class that reads it. A renamed table therefore
 * needs those classes recompiled as well.
 */
package oracle.sysman.eml.ecm.track.cc.data.persistence;

/**
 * The names of the host configuration tables of the repository.
 */
public class SchemaMapping
{
  public static final String HC_OS_SUMMARY_TABLE_NAME = "MGMT_HC_OS_SUMMARY";
  public static final String HC_HARDWARE_MASTER_TABLE_NAME = "MGMT_HC_HARDWARE_MASTER";
  public static final String HC_VENDOR_SOFTWARE_SUMMARY_TABLE_NAME = "MGMT_HC_VENDOR_SOFTWARE_SUMMARY";
  public static final String HC_OS_COMPONENTS_TABLE_NAME = "MGMT_HC_OS_COMPONENTS";
  public static final String HC_VENDOR_SOFTWARE_COMPONENTS_TABLE_NAME = "MGMT_HC_VENDOR_SOFTWARE_COMPONENTS";
  public static final String HC_OS_PROPERTIES_TABLE_NAME = "MGMT_HC_OS_PROPERTIES";
  public static final String HC_FS_MOUNT_DETAILS_TABLE_NAME = "MGMT_HC_FS_MOUNT_DETAILS";
  public static final String HC_SYSTEM_SUMMARY_TABLE_NAME = "MGMT_HC_SYSTEM_SUMMARY";
  public static final String HC_CPU_DETAILS_TABLE_NAME = "MGMT_HC_CPU_DETAILS";
  public static final String HC_IOCARD_DETAILS_TABLE_NAME = "MGMT_HC_IOCARD_DETAILS";
  public static final String HC_NIC_DETAILS_TABLE_NAME = "MGMT_HC_NIC_DETAILS";
}
