/*
 * Handles a click on an emoji in a ChatOptionsBottomSheet. It closes the sheet and reports the
 * emoji's icon value, along with the sheet's stored position, to the sheet's viewModel callback.
 * Both kind branches run the same steps, so kind does not change the outcome.
 */
package app.sheets;

import android.view.View;

import app.callback.IntPairCallback;
import com.torritra.models.chat.EmojiModel;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiClickListener implements View.OnClickListener {
   public final int kind;

   public final ChatOptionsBottomSheet dialog;

   public final EmojiModel emoji;

   @Override
   public final void onClick(View view) {
      switch (kind) {
         case 0:
            {
               ChatOptionsBottomSheet dialog = this.dialog;
               EmojiModel emoji = this.emoji;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               Intrinsics.checkNotNullParameter(emoji, "$emoji");
               // Dismisses before the callback, so the sheet closes even when viewModel is null.
               dialog.dismiss();
               IntPairCallback callback = dialog.viewModel;
               if (callback != null) {
                  // The icon value is the first int and dialog.position the second.
                  callback.onIntPair(emoji.getIconValue(), dialog.position);
               }
               return;
            }
         default:
            {
               ChatOptionsBottomSheet dialog = this.dialog;
               EmojiModel emoji = this.emoji;
               Intrinsics.checkNotNullParameter(dialog, "this$0");
               Intrinsics.checkNotNullParameter(emoji, "$emoji");
               dialog.dismiss();
               IntPairCallback callback = dialog.viewModel;
               if (callback != null) {
                  callback.onIntPair(emoji.getIconValue(), dialog.position);
               }
               return;
            }
      }
   }

   public EmojiClickListener(ChatOptionsBottomSheet dialog, EmojiModel emoji, int kind) {
      this.kind = kind;
      this.dialog = dialog;
      this.emoji = emoji;
   }
}
