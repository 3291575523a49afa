package eu.raltezo.dsk.bindingadapter

import android.databinding.BindingAdapter
import android.widget.TextView

import java.text.SimpleDateFormat
import java.util.Date

/**
 * This is an adapter for a Date-Field. It is used to convert the date from a new object value to the fitting string value.
 */
@BindingAdapter("android:text")
fun setDate(view: TextView, date: Date) {
    // Zero-padded day and month with a four-digit year, so day 5 of month 3 prints as 05.03
    // followed by the year.
    val dateFormat = SimpleDateFormat("dd.MM.yyyy")
    view.text = dateFormat.format(date)
}
