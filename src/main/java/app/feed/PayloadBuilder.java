/*
 * Sets the note type's string as module type on the first request, then returns a new Payload
 * wrapping the second request.
 */
package app.feed;

import com.torritra.enumeration.NoteType;
import com.torritra.models.common.Payload;
import com.torritra.models.dorteRex.ExhibitorListRequest;

public final class PayloadBuilder {
    public static Payload buildModulePayload(NoteType noteType, ExhibitorListRequest exhibitorListRequest, ExhibitorListRequest exhibitorListRequest2) {
        exhibitorListRequest.setModuleType(noteType.toString());
        return new Payload(exhibitorListRequest2);
    }
}
