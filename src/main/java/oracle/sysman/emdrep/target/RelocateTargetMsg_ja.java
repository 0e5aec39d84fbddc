/*
 * Holds the Japanese text for the eight relocation error keys and is chosen for locales whose
 * language is ja. The sentences reorder the placeholders, but each index still names the same
 * argument as in the base bundle.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_ja extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "ターゲット{0}:{1}を{2}に保存中にエラーが発生しました - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "{4}のため{2}から{3}への{0}:{1}の移動は不適格です"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "{0}:{1}の収集の詳細の取得時にエラーが発生しました - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "{1}:{2}のCLIブラックアウト{0}を追加中にエラーが発生しました - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "{0}:{1}のブラックアウトの詳細を{2}から{3}にコピー中にエラーが発生しました - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "{0}:{1}を{2}から{3}に再配置する際、リポジトリの更新中にエラーが発生しました - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "ターゲットを{0}から{1}に再配置する際、リポジトリへの変更のコミット中にエラーが発生しました - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "{0}:{1}を{2}から{3}へ再配置する際、ターゲットのロックでエラーが発生しました - {4}"}
  };
}
