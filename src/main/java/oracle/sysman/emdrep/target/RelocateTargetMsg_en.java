/*
 * Serves English locales by inheriting the base table unchanged, so English text is edited only in
 * RelocateTargetMsg.
 */
package oracle.sysman.emdrep.target;

public class RelocateTargetMsg_en extends RelocateTargetMsg

{
}
