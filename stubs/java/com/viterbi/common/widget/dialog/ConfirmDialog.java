/* Stand-in for com.viterbi.common.widget.dialog.ConfirmDialog, the maker's own base library that no registry serves. */
package com.viterbi.common.widget.dialog;

public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
