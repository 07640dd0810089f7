package com.prilania.newdiary1.ui.detailedlist

import com.manu.mdatepicker.ILil_2

/**
 * Takes the picked day into the editor: pickType 0 as the start, 1 as the end.
 */
class DatePickerListener(private val pickType: Int, private val activity: DetailedListEditActivity) :
    ILil_2.OnDateResultListener {

    override fun onDateResult(date: Long) {
        if (pickType == 0) {
            activity.startTime = date
        } else {
            activity.endTime = date
        }
        activity.setDate()
    }
}
