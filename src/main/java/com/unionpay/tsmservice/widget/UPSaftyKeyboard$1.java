/*
 * Dispatches keyboard messages by what: 0 notifies the show listener, 1 notifies the hide listener
 * and then calls access$11500, and 2 stores arg1 as the current editor and reports it.
 */
package com.unionpay.tsmservice.widget;

import android.os.Handler;
import android.os.Message;

final class UPSaftyKeyboard$1
  implements Handler.Callback
{
  final UPSaftyKeyboard keyboard;

  UPSaftyKeyboard$1(UPSaftyKeyboard keyboard)
  {
    this.keyboard = keyboard;
  }

  public final boolean handleMessage(Message message)
  {
    switch (message.what)
    {
    default:
      // Returning false lets the Handler's own handleMessage process unknown codes.
      return false;
    case 0:
      if (this.keyboard.showListener != null)
        this.keyboard.showListener.onShow();
      return true;
    case 1:
      if (this.keyboard.hideListener != null)
        this.keyboard.hideListener.onHide();
      UPSaftyKeyboard.access$11500(this.keyboard);
      return true;
    case 2:
    }
    // Case 2 falls through to here, and currentEditor is only updated when an editor listener is
    // set.
    if (this.keyboard.editorChangeListener != null)
    {
      this.keyboard.currentEditor = message.arg1;
      this.keyboard.editorChangeListener.onEditorChanged(this.keyboard.currentEditor);
    }
    return true;
  }
}
