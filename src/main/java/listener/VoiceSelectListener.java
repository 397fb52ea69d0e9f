/*
 * Single callback handing the implementer the newly chosen StructVoice instance.
 */
package listener;

import database.StructVoice;

public interface VoiceSelectListener {

    void onSelect(StructVoice newVoice);
}
