/*
 * Handles taps inside one row of QnaAdapter, with a type code chosen at construction deciding the
 * action. Depending on the type it opens a PeopleProfileSheet for the row's user, opens a
 * QnAVoteDialog, shows the adapter's popup menu anchored on the logo image, sends the typed text
 * to the adapter's action listener, or changes which layouts of the row are visible. Every branch
 * reaches views through the holder's binding, which may be null, and reads the listener, activity,
 * mode and moderator flag from the adapter at click time rather than caching them. Branches that
 * open a sheet or dialog disable the tapped view and post an EnableButtonRunnable on the main
 * looper to enable it again after a delay.
 */
package app.adapters;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.ExhibitorDetailBinding;
import app.sheets.PeopleProfileSheet;
import app.dorterex.QnAVoteDialog;

import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.feeds.UserResponseVo;
import com.torritra.models.dorteRex.ListItem;
import com.torritra.models.dorteRex.QnaQuestionUser;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

import java.util.ArrayList;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 and the default open a profile sheet, 1 and 4 the popup menu, 2
     * and 6 send text, 3 opens the vote dialog and 5 changes visibility; any value other than 0 to
     * 6 takes the default.
     */
    public final int type;
    /**
     * Elements are cast per branch: ListItem for types 0 and 2, CommentsItem for 3, 5, 6 and the
     * default; types 1 and 4 only use the list's size.
     */
    public final ArrayList items;
    public final int position;
    /**
     * Its binding may be null, so every view access below is guarded and simply skipped when the
     * binding or the view is missing.
     */
    public final QnaAdapter.QnaViewHolder holder;
    /**
     * Read at click time for the action listener, activity, isCompact, moderator, mode,
     * exhibitorId and sessionType.
     */
    public final QnaAdapter adapter;

    /**
     * Takes the adapter before the holder; apart from the parameter order it sets the same fields
     * as the next constructor.
     */
    public ItemClickListener(ArrayList arrayList, int position, QnaAdapter qnaAdapter, QnaAdapter.QnaViewHolder qnaViewHolder, int type) {
        this.type = type;
        this.items = arrayList;
        this.position = position;
        this.adapter = qnaAdapter;
        this.holder = qnaViewHolder;
    }

    /**
     * Same fields as the constructor above, with holder and adapter swapped in the parameter list.
     */
    public ItemClickListener(ArrayList arrayList, int position, QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, int type) {
        this.type = type;
        this.items = arrayList;
        this.position = position;
        this.holder = qnaViewHolder;
        this.adapter = qnaAdapter;
    }

    /**
     * Fixes the type at 6; the other two constructors can also produce type 6 when it is passed
     * explicitly.
     */
    public ItemClickListener(QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, ArrayList arrayList, int position) {
        this.type = 6;
        this.holder = qnaViewHolder;
        this.adapter = qnaAdapter;
        this.items = arrayList;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CharSequence text;
        // Only case 5 reads this; it starts true and is cleared when the answer is null or empty.
        boolean hasAnswer = true;
        // Set by cases 2 and 6 when the edit text holds at least one character; a single space
        // already counts.
        boolean hasText = false;
        // Stays null when the binding is null, so the later disable call is skipped.
        CircularImageView circularImageView = null;
        // Each case copies the fields into locals and ends in a return on every path, so no case
        // falls through into the next.
        switch (this.type) {
            case 0:
                ArrayList arrayList = this.items;
                int position = this.position;
                QnaAdapter.QnaViewHolder qnaViewHolder = this.holder;
                QnaAdapter qnaAdapter = this.adapter;
                if (arrayList.size() > position && position >= 0) {
                    QnaQuestionUser user = ((ListItem) arrayList.get(position)).getUser();
                    // The comparison ignores case, so "anonymous" or "ANONYMOUS" also suppress the
                    // sheet; a null user or first name never equals the string and so does open
                    // it.
                    if (!StringsKt.equals(user != null ? user.getFirstName() : null, "Anonymous", true)) {
                        Bundle bundle = new Bundle();
                        // The attendee id is read at the same captured position as the name
                        // check above, so both refer to the same row.
                        bundle.putString("AttendeeId", ((ListItem) arrayList.get(position)).getUserId());
                        // The sheet receives the position, the simple name "QnaAdapter" and a new
                        // NotificationSettingsFragment; the default branch passes a
                        // CommentProfileFragment instead.
                        PeopleProfileSheet peopleProfileSheet = new PeopleProfileSheet(position, QnaAdapter.class.getSimpleName(), new NotificationSettingsFragment());
                        peopleProfileSheet.setArguments(bundle);
                        // The adapter's activity must be a FragmentActivity, or this cast throws
                        // ClassCastException at click time.
                        FragmentManager supportFragmentManager = ((FragmentActivity) qnaAdapter.activity).getSupportFragmentManager();
                        String str = PeopleProfileSheet.TAG;
                        peopleProfileSheet.show(supportFragmentManager, str);
                        ExhibitorDetailBinding binding = qnaViewHolder.binding;
                        if (binding != null) {
                            circularImageView = binding.avatarImage;
                        }
                        // The avatar is disabled right after show() so a quick second tap cannot
                        // open a second sheet; the runnable posted after 500 ms enables it again.
                        if (circularImageView != null) {
                            circularImageView.setEnabled(false);
                        }
                        // EnableButtonRunnable gets 1 here and in the default branch, where the
                        // avatar was disabled, and 0 in case 3, where the caption text was
                        // disabled.
                        new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(qnaViewHolder, 1), 500L);
                    }
                }
                return;
            case 1:
                ArrayList arrayList2 = this.items;
                int position2 = this.position;
                QnaAdapter.QnaViewHolder qnaViewHolder2 = this.holder;
                QnaAdapter qnaAdapter2 = this.adapter;
                if (arrayList2.size() > position2 && position2 >= 0) {
                    ExhibitorDetailBinding binding2 = qnaViewHolder2.binding;
                    // No menu is shown when the binding or its logoImage is null; otherwise the
                    // menu is anchored on logoImage and also receives isCompact, the position and
                    // the holder.
                    if ((binding2 == null ? null : binding2.logoImage) != null) {
                        qnaAdapter2.showPopupMenu(qnaAdapter2.isCompact, binding2.logoImage, position2, qnaViewHolder2);
                    }
                }
                return;
            case 2:
                ArrayList arrayList3 = this.items;
                int position3 = this.position;
                QnaAdapter.QnaViewHolder qnaViewHolder3 = this.holder;
                QnaAdapter qnaAdapter3 = this.adapter;
                // Position is checked before the text, so a stale position neither hides the
                // layout nor sends anything.
                if (arrayList3.size() > position3 && position3 >= 0) {
                    ExhibitorDetailBinding binding3 = qnaViewHolder3.binding;
                    if (binding3 != null) {
                        AppCompatEditText appCompatEditText = binding3.searchEditText;
                        // hasText becomes true only if the field exists, its text is non-null and
                        // its length is above zero.
                        if (!(appCompatEditText == null || (text = appCompatEditText.getText()) == null || text.length() <= 0)) {
                            hasText = true;
                        }
                    }
                    if (hasText) {
                        ExhibitorDetailBinding binding4 = qnaViewHolder3.binding;
                        RelativeLayout relativeLayout = binding4 == null ? null : binding4.mainLayout;
                        if (relativeLayout != null) {
                            // mainLayout is hidden before the listener is looked up, so the row
                            // hides even when no listener is set.
                            relativeLayout.setVisibility(View.GONE);
                        }
                        QnaAdapter.OnItemActionListener onItemActionListener = qnaAdapter3.actionListener;
                        if (onItemActionListener != null) {
                            String id = ((ListItem) arrayList3.get(position3)).getId();
                            if (id == null) {
                                id = "";
                            }
                            ExhibitorDetailBinding binding5 = qnaViewHolder3.binding;
                            AppCompatEditText appCompatEditText4 = binding5 == null ? null : binding5.searchEditText;
                            // Action 3 carries the row id, empty when null, and the edit text
                            // exactly as typed; case 6 instead passes the text through ui.n_2.y0
                            // first.
                            onItemActionListener.onItemAction(3, "", id, String.valueOf(appCompatEditText4 == null ? null : appCompatEditText4.getText()), position3);
                        }
                    }
                }
                return;
            case 3:
                ArrayList arrayList4 = this.items;
                int position4 = this.position;
                QnaAdapter qnaAdapter4 = this.adapter;
                QnaAdapter.QnaViewHolder qnaViewHolder4 = this.holder;
                if (arrayList4.size() > position4 && position4 >= 0) {
                    Integer likes = ((CommentsItem) arrayList4.get(position4)).getLikes();
                    // A null like count is treated as 0, so the dialog opens only for one or more
                    // likes: likes 1 opens it, while null or 0 does nothing.
                    if ((likes != null ? likes.intValue() : 0) > 0) {
                        String commentId = ((CommentsItem) arrayList4.get(position4)).getId();
                        String feedId = ((CommentsItem) arrayList4.get(position4)).getFeedId();
                        // Null comment or feed ids are replaced with empty strings before the
                        // dialog is built; exhibitorId and sessionType come from the adapter
                        // unchanged.
                        QnAVoteDialog qnAVoteDialog = new QnAVoteDialog(qnaAdapter4.exhibitorId, commentId == null ? "" : commentId, qnaAdapter4.sessionType, feedId != null ? feedId : "");
                        FragmentManager supportFragmentManager2 = ((FragmentActivity) qnaAdapter4.activity).getSupportFragmentManager();
                        String str2 = QnAVoteDialog.TAG;
                        // Shown through the activity's support fragment manager under
                        // QnAVoteDialog.TAG, which again needs the activity to be a
                        // FragmentActivity.
                        qnAVoteDialog.show(supportFragmentManager2, str2);
                        ExhibitorDetailBinding binding6 = qnaViewHolder4.binding;
                        CustomThemeTextView customThemeTextView = binding6 == null ? null : binding6.captionText;
                        if (customThemeTextView != null) {
                            customThemeTextView.setEnabled(false);
                        }
                        // The caption is enabled again after 200 ms, shorter than the 500 ms used
                        // for the avatar in the profile branches.
                        new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(qnaViewHolder4, 0), 200L);
                    }
                }
                return;
            // Same steps as case 1: the popup menu anchored on logoImage when it exists.
            case 4:
                ArrayList arrayList5 = this.items;
                int position5 = this.position;
                QnaAdapter.QnaViewHolder qnaViewHolder5 = this.holder;
                QnaAdapter qnaAdapter5 = this.adapter;
                if (arrayList5.size() > position5 && position5 >= 0) {
                    ExhibitorDetailBinding binding7 = qnaViewHolder5.binding;
                    if ((binding7 == null ? null : binding7.logoImage) != null) {
                        qnaAdapter5.showPopupMenu(qnaAdapter5.isCompact, binding7.logoImage, position5, qnaViewHolder5);
                    }
                }
                return;
            case 5:
                ArrayList arrayList6 = this.items;
                int position6 = this.position;
                QnaAdapter.QnaViewHolder qnaViewHolder6 = this.holder;
                QnaAdapter qnaAdapter6 = this.adapter;
                // A stale position returns before any view is touched, so the focus flags and
                // layouts stay as they were.
                if (arrayList6.size() <= position6 || position6 < 0) {
                    return;
                }
                RelativeLayout relativeLayout6;
                ExhibitorDetailBinding binding8 = qnaViewHolder6.binding;
                AppCompatEditText appCompatEditText2 = binding8 == null ? null : binding8.searchEditText;
                if (appCompatEditText2 != null) {
                    // Both focusable flags are cleared so the field can take focus neither by key
                    // navigation nor by touch.
                    appCompatEditText2.setFocusable(false);
                }
                ExhibitorDetailBinding binding9 = qnaViewHolder6.binding;
                AppCompatEditText appCompatEditText3 = binding9 == null ? null : binding9.searchEditText;
                if (appCompatEditText3 != null) {
                    appCompatEditText3.setFocusableInTouchMode(false);
                }
                String answer = ((CommentsItem) arrayList6.get(position6)).getAnswer();
                // A null or empty answer clears hasAnswer, so "" leads to the else branch below.
                if (!(answer != null && answer.length() > 0)) {
                    hasAnswer = false;
                }
                if (hasAnswer) {
                    ExhibitorDetailBinding binding10 = qnaViewHolder6.binding;
                    // An answer always makes linearLayoutF visible before the moderator check
                    // decides the rest.
                    LinearLayout linearLayout = binding10 == null ? null : binding10.linearLayoutF;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    // moderator is compared with Boolean.TRUE, so null counts as false; this
                    // branch runs unless the adapter is both a moderator and compact, e.g.
                    // moderator null with isCompact true still shows rootLayout.
                    if (!Intrinsics.areEqual(qnaAdapter6.moderator, Boolean.TRUE) || !qnaAdapter6.isCompact) {
                        ExhibitorDetailBinding binding11 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout2 = binding11 == null ? null : binding11.rootLayout;
                        if (relativeLayout2 != null) {
                            relativeLayout2.setVisibility(View.VISIBLE);
                        }
                        ExhibitorDetailBinding binding12 = qnaViewHolder6.binding;
                        LinearLayout linearLayout2 = binding12 == null ? null : binding12.linearLayoutH;
                        if (linearLayout2 != null) {
                            linearLayout2.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding binding13 = qnaViewHolder6.binding;
                        // mainLayout ends hidden on this branch too, after rootLayout is shown and
                        // linearLayoutH hidden.
                        relativeLayout6 = binding13 == null ? null : binding13.mainLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.GONE);
                        return;
                    } else {
                        // Moderator in compact mode: rootLayout is hidden and linearLayoutH shown,
                        // then the mode picks which of the header, action and body layouts appear.
                        ExhibitorDetailBinding binding14 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout3 = binding14 == null ? null : binding14.rootLayout;
                        if (relativeLayout3 != null) {
                            relativeLayout3.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding binding15 = qnaViewHolder6.binding;
                        LinearLayout linearLayout3 = binding15 == null ? null : binding15.linearLayoutH;
                        if (linearLayout3 != null) {
                            linearLayout3.setVisibility(View.VISIBLE);
                        }
                        // mode is read from the adapter on each click, so a changed mode takes
                        // effect on the next tap.
                        int mode = qnaAdapter6.mode;
                        // Mode 3 shows only the header, mode 2 only the action layout and mode 1
                        // both; bodyLayout is hidden in all three, and any other mode leaves these
                        // three layouts untouched.
                        if (mode == 3) {
                            ExhibitorDetailBinding binding16 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout4 = binding16 == null ? null : binding16.headerLayout;
                            if (relativeLayout4 != null) {
                                relativeLayout4.setVisibility(View.VISIBLE);
                            }
                            ExhibitorDetailBinding binding17 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout5 = binding17 == null ? null : binding17.actionLayout;
                            if (relativeLayout5 != null) {
                                relativeLayout5.setVisibility(View.GONE);
                            }
                            ExhibitorDetailBinding binding18 = qnaViewHolder6.binding;
                            relativeLayout6 = binding18 != null ? binding18.bodyLayout : null;
                            if (relativeLayout6 != null) {
                                relativeLayout6.setVisibility(View.GONE);
                            }
                        } else if (mode == 2) {
                            ExhibitorDetailBinding binding19 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout7 = binding19 == null ? null : binding19.headerLayout;
                            if (relativeLayout7 != null) {
                                relativeLayout7.setVisibility(View.GONE);
                            }
                            ExhibitorDetailBinding binding20 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout8 = binding20 == null ? null : binding20.actionLayout;
                            if (relativeLayout8 != null) {
                                relativeLayout8.setVisibility(View.VISIBLE);
                            }
                            ExhibitorDetailBinding binding21 = qnaViewHolder6.binding;
                            relativeLayout6 = binding21 != null ? binding21.bodyLayout : null;
                            if (relativeLayout6 != null) {
                                relativeLayout6.setVisibility(View.GONE);
                            }
                        } else if (mode == 1) {
                            ExhibitorDetailBinding binding22 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout9 = binding22 == null ? null : binding22.headerLayout;
                            if (relativeLayout9 != null) {
                                relativeLayout9.setVisibility(View.VISIBLE);
                            }
                            ExhibitorDetailBinding binding23 = qnaViewHolder6.binding;
                            RelativeLayout relativeLayout10 = binding23 == null ? null : binding23.actionLayout;
                            if (relativeLayout10 != null) {
                                relativeLayout10.setVisibility(View.VISIBLE);
                            }
                            ExhibitorDetailBinding binding24 = qnaViewHolder6.binding;
                            relativeLayout6 = binding24 != null ? binding24.bodyLayout : null;
                            if (relativeLayout6 != null) {
                                relativeLayout6.setVisibility(View.GONE);
                            }
                        }
                        // Reached after every mode, including unmatched ones, so mainLayout ends
                        // hidden whatever the mode.
                        ExhibitorDetailBinding binding41 = qnaViewHolder6.binding;
                        relativeLayout6 = binding41 == null ? null : binding41.mainLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    // With no answer, linearLayoutF, mainLayout and rootLayout are hidden and
                    // linearLayoutH shown, whatever the moderator flag and isCompact hold.
                    ExhibitorDetailBinding binding25 = qnaViewHolder6.binding;
                    LinearLayout linearLayout4 = binding25 == null ? null : binding25.linearLayoutF;
                    if (linearLayout4 != null) {
                        linearLayout4.setVisibility(View.GONE);
                    }
                    ExhibitorDetailBinding binding26 = qnaViewHolder6.binding;
                    relativeLayout6 = binding26 == null ? null : binding26.mainLayout;
                    if (relativeLayout6 != null) {
                        relativeLayout6.setVisibility(View.GONE);
                    }
                    ExhibitorDetailBinding binding27 = qnaViewHolder6.binding;
                    RelativeLayout relativeLayout11 = binding27 == null ? null : binding27.rootLayout;
                    if (relativeLayout11 != null) {
                        relativeLayout11.setVisibility(View.GONE);
                    }
                    ExhibitorDetailBinding binding28 = qnaViewHolder6.binding;
                    LinearLayout linearLayout5 = binding28 == null ? null : binding28.linearLayoutH;
                    if (linearLayout5 != null) {
                        linearLayout5.setVisibility(View.VISIBLE);
                    }
                    // bodyLayout is not touched on this path; only the header and action layouts
                    // depend on the mode.
                    int mode2 = qnaAdapter6.mode;
                    if (mode2 == 3) {
                        ExhibitorDetailBinding binding29 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout12 = binding29 == null ? null : binding29.headerLayout;
                        if (relativeLayout12 != null) {
                            relativeLayout12.setVisibility(View.VISIBLE);
                        }
                        ExhibitorDetailBinding binding30 = qnaViewHolder6.binding;
                        relativeLayout6 = binding30 == null ? null : binding30.actionLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.GONE);
                        return;
                    } else if (mode2 == 2) {
                        ExhibitorDetailBinding binding31 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout13 = binding31 == null ? null : binding31.headerLayout;
                        if (relativeLayout13 != null) {
                            relativeLayout13.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding binding32 = qnaViewHolder6.binding;
                        relativeLayout6 = binding32 == null ? null : binding32.actionLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.VISIBLE);
                        return;
                    } else if (mode2 != 1) {
                        ExhibitorDetailBinding binding33 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout14 = binding33 == null ? null : binding33.headerLayout;
                        if (relativeLayout14 != null) {
                            relativeLayout14.setVisibility(View.GONE);
                        }
                        ExhibitorDetailBinding binding34 = qnaViewHolder6.binding;
                        relativeLayout6 = binding34 == null ? null : binding34.actionLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        ExhibitorDetailBinding binding35 = qnaViewHolder6.binding;
                        RelativeLayout relativeLayout15 = binding35 == null ? null : binding35.headerLayout;
                        if (relativeLayout15 != null) {
                            relativeLayout15.setVisibility(View.VISIBLE);
                        }
                        ExhibitorDetailBinding binding36 = qnaViewHolder6.binding;
                        relativeLayout6 = binding36 == null ? null : binding36.actionLayout;
                        if (relativeLayout6 == null) {
                            return;
                        }
                        relativeLayout6.setVisibility(View.VISIBLE);
                        return;
                    }
                }
            // Unlike the other branches, this one checks position against items only before the
            // listener call, so a stale position still hides the input row.
            case 6:
                QnaAdapter.QnaViewHolder qnaViewHolder7 = this.holder;
                QnaAdapter qnaAdapter7 = this.adapter;
                ArrayList arrayList7 = this.items;
                int position7 = this.position;
                AppCompatEditText appCompatEditText;
                ExhibitorDetailBinding binding37 = qnaViewHolder7.binding;
                // Same non-empty rule as case 2: binding, field and text must all be non-null and
                // the length above zero.
                if (!(binding37 == null || (appCompatEditText = binding37.searchEditText) == null || (text = appCompatEditText.getText()) == null || text.length() <= 0)) {
                    hasText = true;
                }
                if (hasText) {
                    ExhibitorDetailBinding binding38 = qnaViewHolder7.binding;
                    RelativeLayout relativeLayout16 = binding38 == null ? null : binding38.mainLayout;
                    if (relativeLayout16 != null) {
                        relativeLayout16.setVisibility(View.GONE);
                    }
                    QnaAdapter.OnItemActionListener onItemActionListener2 = qnaAdapter7.actionListener;
                    // Listener and position are checked together; when either fails the row stays
                    // hidden and nothing is sent.
                    if (onItemActionListener2 != null && arrayList7.size() > position7 && position7 >= 0) {
                        String id2 = ((CommentsItem) arrayList7.get(position7)).getId();
                        if (id2 == null) {
                            id2 = "";
                        }
                        ExhibitorDetailBinding binding39 = qnaViewHolder7.binding;
                        AppCompatEditText appCompatEditText5 = binding39 == null ? null : binding39.searchEditText;
                        // The text goes through ui.n_2.y0 and toString before being sent with
                        // action 3 and the CommentsItem id, a null id becoming an empty string.
                        onItemActionListener2.onItemAction(3, "", id2, ui.n_2.y0(String.valueOf(appCompatEditText5 != null ? appCompatEditText5.getText() : null)).toString(), position7);
                    }
                }
                return;
            default:
                ArrayList arrayList8 = this.items;
                int position8 = this.position;
                QnaAdapter qnaAdapter8 = this.adapter;
                QnaAdapter.QnaViewHolder qnaViewHolder8 = this.holder;
                if (arrayList8.size() > position8 && position8 >= 0) {
                    UserResponseVo user2 = ((CommentsItem) arrayList8.get(position8)).getUser();
                    // Same anonymity rule as case 0, but the first name comes from the comment's
                    // UserResponseVo.
                    if (!StringsKt.equals(user2 != null ? user2.getFirstName() : null, "Anonymous", true)) {
                        Bundle bundle2 = new Bundle();
                        UserResponseVo user3 = ((CommentsItem) arrayList8.get(position8)).getUser();
                        // The user is read again for the id; since a null user passes the check
                        // above, the bundle can then hold a null AttendeeId.
                        bundle2.putString("AttendeeId", user3 == null ? null : user3.getId());
                        PeopleProfileSheet peopleProfileSheet2 = new PeopleProfileSheet(position8, QnaAdapter.class.getSimpleName(), new CommentProfileFragment());
                        peopleProfileSheet2.setArguments(bundle2);
                        FragmentManager supportFragmentManager3 = ((FragmentActivity) qnaAdapter8.activity).getSupportFragmentManager();
                        String str3 = PeopleProfileSheet.TAG;
                        peopleProfileSheet2.show(supportFragmentManager3, str3);
                        ExhibitorDetailBinding binding40 = qnaViewHolder8.binding;
                        if (binding40 != null) {
                            circularImageView = binding40.avatarImage;
                        }
                        if (circularImageView != null) {
                            circularImageView.setEnabled(false);
                        }
                        // Same 500 ms re-enable of the avatar as case 0.
                        new Handler(Looper.getMainLooper()).postDelayed(new EnableButtonRunnable(qnaViewHolder8, 1), 500L);
                    }
                }
                return;
        }
    }
}
