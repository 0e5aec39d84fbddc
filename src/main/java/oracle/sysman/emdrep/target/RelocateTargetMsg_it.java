/*
 * Holds the Italian text for the eight relocation error keys and is chosen for locales whose
 * language is it. The keys and placeholder indexes match the base bundle, so callers need no
 * locale-specific argument handling.
 */
package oracle.sysman.emdrep.target;

import java.util.ListResourceBundle;

public class RelocateTargetMsg_it extends ListResourceBundle

{
  public Object[][] getContents()
  {
    return contents;
  }
  /**
   * Apostrophes in these texts are written doubled.
   */
  static final Object[][] contents = {
    {RelocateTargetMsgID.SAVE_TARGET_ERR, "Errore durante il salvataggio della destinazione {0}:{1} in {2} - {3}"},
    {RelocateTargetMsgID.RELOCATE_ELIGIBILITY_ERR, "Non idoneo a spostare {0}:{1} da {2} a {3} a causa di {4}"},
    {RelocateTargetMsgID.MOVE_COLLECTIONS_ERR, "Errore durante il recupero dei dettagli della raccolta per {0}:{1} - {2}"},
    {RelocateTargetMsgID.ADD_CLI_BLACKOUT_ERR, "Errore durante l''aggiunta della sospensione attività CLI {0} per {1}:{2} - {3}"},
    {RelocateTargetMsgID.COPY_BLACKOUTS_ERR, "Errore durante la copia dei dettagli di sospensione attività per {0}:{1} da {2} a {3} - {4}"},
    {RelocateTargetMsgID.UPDATE_REPOSITORY_ERR, "Errore durante l''aggiornamento del repository durante il riposizionamento di {0}:{1} da {2} a {3} - {4}"},
    {RelocateTargetMsgID.COMMIT_REPOSITORY_ERR, "Errore durante il commit delle modifiche al repository durante il riposizionamento delle destinazioni da {0} a {1} - {2}"},
    {RelocateTargetMsgID.LOCK_TARGET_ERR, "Errore durante il blocco della destinazione per riposizionare {0}:{1} da {2} a {3} - {4}"}
  };
}
