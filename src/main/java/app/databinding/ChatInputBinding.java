package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds final references to the views of a chat input area: the send and reply containers, the
 * input row, a reply cancel button and the included reply tag binding. A concrete subclass passes
 * them in once through the constructor.
 */
public abstract class ChatInputBinding extends ViewDataBinding {
	
	public final RelativeLayout sendLayout;
	public final RelativeLayout replyLayout;
	public final LinearLayout inputLayout;
	public final FormScreenBinding replyTagBinding;
	public final ImageButton cancelButton;
	
	/**
	 * Positional arguments: formScreen becomes inputLayout, linReplyTag becomes replyLayout,
	 * footer becomes replyTagBinding and entryListContainer becomes sendLayout.
	 */
	public ChatInputBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout emojiBtn, LinearLayout formScreen, RelativeLayout linReplyTag, ImageButton imgReplyCancel, RelativeLayout form, LinearLayout packageText, FormScreenBinding footer, LinearLayout articlePromotion, RelativeLayout entryListContainer, TextView topic) {
		super(bindingComponent, root, localFieldCount);
		this.inputLayout = formScreen;
		this.replyLayout = linReplyTag;
		this.cancelButton = imgReplyCancel;
		this.replyTagBinding = footer;
		this.sendLayout = entryListContainer;
	}
}
