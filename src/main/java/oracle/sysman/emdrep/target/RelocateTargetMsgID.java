/*
 * Declares the string keys shared by every RelocateTargetMsg bundle. Each constant's value equals
 * its own name, and a lookup succeeds only when the key matches a table row exactly.
 */
package oracle.sysman.emdrep.target;

public interface RelocateTargetMsgID

{
  /**
   * Interface fields are implicitly static too, so callers read these keys without creating an
   * instance.
   */
  public final String SAVE_TARGET_ERR = "SAVE_TARGET_ERR";
  public final String RELOCATE_ELIGIBILITY_ERR = "RELOCATE_ELIGIBILITY_ERR";
  public final String MOVE_COLLECTIONS_ERR = "MOVE_COLLECTIONS_ERR";
  public final String ADD_CLI_BLACKOUT_ERR = "ADD_CLI_BLACKOUT_ERR";
  public final String COPY_BLACKOUTS_ERR = "COPY_BLACKOUTS_ERR";
  public final String UPDATE_REPOSITORY_ERR = "UPDATE_REPOSITORY_ERR";
  public final String COMMIT_REPOSITORY_ERR = "COMMIT_REPOSITORY_ERR";
  public final String LOCK_TARGET_ERR = "LOCK_TARGET_ERR";

}
