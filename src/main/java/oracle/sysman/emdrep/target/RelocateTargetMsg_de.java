/*
 * Holds the German text for the same eight relocation error keys. ResourceBundle selects it for
 * German locales because of the _de suffix on the base name. Every key is present here, so no
 * German lookup falls through to the English base text.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_de extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Each text keeps the same set of placeholder indexes as its English counterpart, so one
   * argument array formats correctly in either language.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "Fehler beim Speichern von Ziel {0}:{1} in {2} - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "Kann nicht verwendet werden, um {0}:{1} von {2} nach {3} zu verschieben, wegen {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "Fehler beim Abrufen von Erfassungs-Details für {0}:{1} - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "Fehler beim Hinzufügen von CLI Blackout {0} für {1}:{2} - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "Fehler beim Kopieren von Blackout-Details für {0}:{1} von {2} nach {3} - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "Fehler beim Aktualisieren von Repository beim Umspeichern von {0}:{1} von {2} nach {3} - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "Fehler beim Festschreiben von Änderungen im Repository beim Umspeichern von {0} nach {1} - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "Fehler beim Sperren des Ziels beim Umspeichern von {0}:{1} von {2} in {3} - {4}"}
  };
}
