package com.prilania.newdiary1.dialog

import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText

/**
 * Asks for one text: inputType 1 takes digits only. Confirm hands the text to onConfirm and closes.
 */
class EditDialog(
    context: Context,
    title: String,
    hint: String,
    inputType: Int = 0,
    onConfirm: (String) -> Unit
) : AlertDialog(context) {

    init {
        val input = EditText(context)
        input.hint = hint
        if (inputType == 1) {
            input.inputType = InputType.TYPE_CLASS_NUMBER
        }
        setTitle(title)
        setView(input)
        setButton(BUTTON_POSITIVE, "确定") { _, _ -> onConfirm(input.text.toString()) }
        setButton(BUTTON_NEGATIVE, "取消") { _, _ -> }
    }
}
