package oracle.sysman.eml.sec.util;

/**
 * Constants shared by the security tools.
 */
public interface SecConstants
{
}
