/*
 * Holds the Korean text for the eight relocation error keys and is chosen for locales whose
 * language is ko. The placeholder indexes are unchanged even where Korean word order moves them.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_ko extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "{0}:{1} 대상을 {2}(으)로 저장하는 중 오류 발생 - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "{4}(으)로 인해 {0}:{1}을(를) {2}에서 {3}(으)로 이동할 수 없습니다."},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "{0}:{1}에 대한 수집 세부 정보를 가져오는 중 오류 발생 - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "{1}:{2}에 대한 CLI 일시 중단 {0}을(를) 추가하는 중 오류 발생 - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "{0}:{1}에 대한 일시 중단 세부 정보를 {2}에서 {3}(으)로 복사하는 중 오류 발생 - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "{0}:{1}을(를) {2}에서 {3}(으)로 재배치할 때 저장소를 갱신하는 중 오류 발생 - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "{0}에서 {1} 대상을 재배치할 때 저장소에 변경 사항을 커밋하는 중 오류 발생 - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "{0}:{1}을(를) {2}에서 {3}(으)로 재배치할 때 대상을 잠그는 중 오류 발생 - {4}"}
  };
}
