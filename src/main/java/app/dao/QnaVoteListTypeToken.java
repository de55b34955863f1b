package app.dao;

import com.torritra.models.dorteRex.QNAVoteListItem;

import java.util.List;

/**
 * Type token that keeps the generic type List of QNAVoteListItem available at runtime.
 */
public class QnaVoteListTypeToken extends za.a_2<List<QNAVoteListItem>> {
}
