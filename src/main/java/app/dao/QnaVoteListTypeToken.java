/*
 * Captures List<QNAVoteListItem> as a Gson type token for generic deserialisation at runtime.
 */
package app.dao;

import com.torritra.models.dorteRex.QNAVoteListItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class QnaVoteListTypeToken extends TypeToken<List<QNAVoteListItem>> {
}
