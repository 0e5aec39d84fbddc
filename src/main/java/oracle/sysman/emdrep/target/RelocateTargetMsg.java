/*
 * Supplies the default text for the eight relocation error keys declared in RelocateTargetMsgID,
 * as the base ListResourceBundle that locale-specific lookups under the name RelocateTargetMsg
 * reach last. Each value is a pattern whose numbered placeholders are filled from the caller's
 * arguments.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg extends ListResourceBundle

{
  /**
   * Hands back the shared static table itself. ListResourceBundle loads it into its lookup map on
   * first use, so every row must be a key followed by its text, and neither may be null.
   */
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Placeholder indexes, not their position in the text, pick the arguments: {0}:{1} prints two
   * arguments joined by a colon, and the highest index follows the dash.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "Error saving target {0}:{1} to {2} - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "Not eligible to move {0}:{1} from {2} to {3} due to {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "Error getting collection details for {0}:{1} - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "Error adding CLI blackout {0} for {1}:{2} - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "Error copying blackout details for {0}:{1} from {2} to {3} - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "Error updating repository when relocating {0}:{1} from {2} to {3} - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "Error commiting changes to repository when relocating targets from {0} to {1} - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "Error locking target when relocating {0}:{1} from {2} to {3} - {4}"}
  };
}
