/*
 * Handles taps near the right edge of an edit text for four screens, each passed in through its
 * own constructor, which fixes both the target object and a type code. onTouch switches on that
 * code, casts the target back to its screen, and acts only on ACTION_UP events that land in the
 * hot zone by the field's right edge. Codes 0 and 3 clear a search field and call its icon update
 * with false; codes 1 and 2 flip a password field between masked and visible and swap its eye
 * icon. Returning true consumes the touch; false lets the edit text handle it as usual.
 */
package app.ui.inject;

import android.view.View;

import androidx.core.content.ContextCompat;

import app.dialog.ChatPayload;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.chat.MessageListActivity;
import com.torritra.ui.activity.forgotpassword.ChangePasswordActivity;
import com.torritra.ui.activity.login.SetPasswordActivity;

import app.util2.AppUtils;

/** Touch listener shared by several screens for taps on an edit text's end drawable;
 *  {@code type} selects the screen held in {@code target}. */
public final class DrawableTouchListener implements View.OnTouchListener {

    /**
     * Screen the listener acts on; kept as Object and cast in onTouch according to type, so the
     * two must stay in step.
     */
    public final Object target;
    /**
     * Set only by the constructors: 0 message list, 1 change password, 2 set password, 3 chat
     * payload.
     */
    public final int type;

    public DrawableTouchListener(MessageListActivity target) { this.target = target; this.type = 0; }
    public DrawableTouchListener(ChangePasswordActivity target) { this.target = target; this.type = 1; }
    public DrawableTouchListener(SetPasswordActivity target) { this.target = target; this.type = 2; }
    public DrawableTouchListener(ChatPayload target) { this.target = target; this.type = 3; }

    @Override
    public boolean onTouch(android.view.View v, android.view.MotionEvent ev) {
        // Every branch returns false for any action other than ACTION_UP, so down and move events
        // reach the edit text unchanged.
        switch (type) {
            case 0: {
                MessageListActivity c = (MessageListActivity) target;
                boolean clickCrossIcon = false;
                /**Search and Filter Start**/
                if(ev.getAction() == android.view.MotionEvent.ACTION_UP){
                    // The hot zone is the last 100 pixels before the field's right edge: with
                    // getRight() at 1000, a raw X of 950 clears the field, while 850 falls through
                    // and returns false.
                    if (ev.getRawX() >= (c.getBinding().footer.searchEdit.getRight() - 100)){
                        c.getBinding().footer.searchEdit.setText("");
                        c.updateSearchIcon(false);
                        clickCrossIcon = true;
                    }
                }
                return clickCrossIcon;
            }
            case 1: {
                ChangePasswordActivity c = (ChangePasswordActivity) target;
                boolean clicked = false;
                /**Eye Icon**/
                if(ev.getAction() == android.view.MotionEvent.ACTION_UP){
                    // The hot zone is as wide as the right compound drawable, so one must be set;
                    // with getRight() 900 and a 60-pixel drawable, a raw X of 840 or more counts
                    // as a tap on the eye.
                    if(ev.getRawX() >= c.getBinding().phoneEdit.getRight() - c.getBinding().phoneEdit.getCompoundDrawables()[2].getBounds().width()){
                        // A password input type means the text is masked, so a tap reveals it;
                        // otherwise it is visible, so a tap masks it.
                        if((c.getBinding().phoneEdit.getInputType() & android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0){
                            c.getBinding().phoneEdit.setInputType(android.text.InputType.TYPE_CLASS_TEXT);
                            c.touchState=0;
                            // Moves the cursor to the end of the text after the input type
                            // changes, or to 0 when the text is null.
                            c.getBinding().phoneEdit.setSelection(c.getBinding().phoneEdit.getText()!=null ? c.getBinding().phoneEdit.getText().length() : 0);
                            c.getBinding().phoneEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c,R.drawable.ic_lock),null,ContextCompat.getDrawable(c,R.drawable.ic_eye),null);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().phoneEdit,R.drawable.ic_lock,R.drawable.ic_eye);
                            c.getBinding().phoneEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c,R.drawable.ic_lock),null,ContextCompat.getDrawable(c,R.drawable.ic_eye),null);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().phoneEdit,R.drawable.ic_lock,R.drawable.ic_eye);
                        }else {
                            c.getBinding().phoneEdit.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD|android.text.InputType.TYPE_CLASS_TEXT);
                            // touchState records the new mode: 1 after masking, 0 after revealing
                            // in the branch above.
                            c.touchState=1;
                            c.getBinding().phoneEdit.setSelection(c.getBinding().phoneEdit.getText()!=null ? c.getBinding().phoneEdit.getText().length() : 0);
                            c.getBinding().phoneEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c,R.drawable.ic_lock),null,ContextCompat.getDrawable(c,R.drawable.ic_eye_close),null);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().phoneEdit,R.drawable.ic_lock,R.drawable.ic_eye_close);
                            c.getBinding().phoneEdit.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(c,R.drawable.ic_lock),null,ContextCompat.getDrawable(c,R.drawable.ic_eye_close),null);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().phoneEdit,R.drawable.ic_lock,R.drawable.ic_eye_close);
                        }
                        clicked=true;
                    }
                }
                return clicked;
            }
            case 2: {
                SetPasswordActivity c = (SetPasswordActivity) target;
                boolean clicked = false;
                /**Drawable Right click**/
                if(ev.getAction() == android.view.MotionEvent.ACTION_UP){
                    if(ev.getRawX() >= c.getBinding().edtFirstName.getRight() - c.getBinding().edtFirstName.getCompoundDrawables()[2].getBounds().width()){
                        // Unlike case 1, the current mode comes from passwordState rather than the
                        // input type, and masking uses a transformation method, so the field's
                        // input type is left as it is.
                        if(c.passwordState==1){
                            // Clearing the transformation method shows the text in plain form;
                            // passwordState goes to 0 to match.
                            c.getBinding().edtFirstName.setTransformationMethod(null);
                            c.passwordState=0;
                            c.getBinding().edtFirstName.setSelection(c.getBinding().edtFirstName.getText()!=null ? c.getBinding().edtFirstName.getText().length() : 0);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().edtFirstName,R.drawable.ic_lock,R.drawable.ic_eye_close);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().edtFirstName,R.drawable.ic_lock,  R.drawable.ic_eye_close);
                        }else {
                            c.getBinding().edtFirstName.setTransformationMethod(new android.text.method.PasswordTransformationMethod());
                            c.passwordState=1;
                            c.getBinding().edtFirstName.setSelection(c.getBinding().edtFirstName.getText()!=null ? c.getBinding().edtFirstName.getText().length() : 0);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().edtFirstName,R.drawable.ic_lock,R.drawable.ic_eye);
                            AppUtils.INSTANCE.applyDrawables(c,c.getBinding().edtFirstName,R.drawable.ic_lock,R.drawable.ic_eye);
                        }
                        clicked=true;
                    }
                }
                return clicked;
            }
            // Reached for type 3, the only other value a constructor sets, so the ChatPayload cast
            // holds.
            default: {
                ChatPayload c = (ChatPayload) target;
                boolean clickCrossIcon = false;
                /**Search and Filter Start**/
                if(ev.getAction() == android.view.MotionEvent.ACTION_UP){
                    // Same 100-pixel zone as case 0, measured on the empty-state search field of
                    // the fragment binding.
                    if (ev.getRawX() >= (c.getFragmentBinding().emptyState.searchEdit.getRight() - 100)){
                        c.getFragmentBinding().emptyState.searchEdit.setText("");
                        c.updateClearIcon(false);
                        clickCrossIcon = true;
                    }
                }
                return clickCrossIcon;
            }
        }
    }
}
