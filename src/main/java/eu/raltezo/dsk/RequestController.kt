/*
 * Runs a form screen that collects a photograph request, checks the required inputs and sends them
 * to a remote API in two calls. When the send button is tapped, the field values are read and
 * checked in a fixed order. A login call then runs, and its token is passed to sendeAnfrage, which
 * posts the request. A shared Calendar connects the date picker and the delivery-date field.
 * Radio-group selections are read as button labels through three getters. Every exit path leads to
 * MainActivity through goToStart.
 */
package eu.raltezo.dsk

import android.app.DatePickerDialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.DatePicker
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast

import androidx.core.view.isGone

import eu.raltezo.dsk.api.model.AuthResponse
import eu.raltezo.dsk.api.model.LoginBody
import eu.raltezo.dsk.api.model.PhotographRequest
import eu.raltezo.dsk.databinding.FormularBinding

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.text.SimpleDateFormat
import java.util.Calendar

class RequestController : AppCompatActivity() {

    /**
     * Stays null until setContentView in onCreate assigns it, so every access uses safe calls.
     */
    var binding: FormularBinding? = null
    /**
     * Holds the last picked delivery date, or the current time before any pick. It seeds each
     * DatePickerDialog, and the date listener overwrites it.
     */
    val c : Calendar = Calendar.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.formular)

        // Only the deliveryDateButton choice shows the date label and field. Any other choice sets
        // them to GONE, which hides them without clearing text already entered.
        binding?.groupDate?.setOnCheckedChangeListener { group, checkedId ->
            if (R.id.deliveryDateButton == checkedId) {
                binding?.dateText?.isGone = false
                binding?.deliveryDate?.isGone = false
            }
            else {
                binding?.dateText?.isGone = true
                binding?.deliveryDate?.isGone = true
            }
        }

        binding?.send?.setOnClickListener(object: View.OnClickListener{
            override fun onClick(view: View?) {
                val contact = binding?.contact?.text.toString()
                val email = binding?.email?.text.toString()
                val tel = binding?.tel?.text.toString()
                val clinic = binding?.clinic?.text.toString()
                val street = binding?.street?.text.toString()
                val city = binding?.city?.text.toString()
                val parentsName = binding?.parentsName?.text.toString()
                val childName = binding?.childName?.text.toString()
                val ssw = binding?.ssw?.text.toString()
                // Reads the label of the checked date button through the getter, which yields an
                // empty string when nothing is checked.
                val dateText = this@RequestController.dateText
                val deliveryDate = binding?.deliveryDate?.text.toString()
                val information = binding?.information?.text.toString()

                // RadioGroup reports -1 when no button is checked. Without this check, the
                // agreementText getter would look up a view with that id.
                if (binding?.groupAgreement?.checkedRadioButtonId == -1) {
                    dialogBuilder("Bitte wählen Sie ein Einverständnis-Typ aus")
                    return
                }
                // Read only after the check above, because the getter reads the checked button and
                // needs a selection to exist.
                val agreementText = this@RequestController.agreementText
                // This guards the roleText read below, the same way the agreement check guards
                // agreementText.
                if (binding?.groupRole?.checkedRadioButtonId == -1) {
                    dialogBuilder("Bitte wählen Sie aus, wer Sie sind")
                    return
                }
                val roleText = this@RequestController.roleText
                // Checks stop at the first empty field and show its dialog. childName, ssw,
                // deliveryDate and information are never checked, so they may be sent empty.
                if (contact.isEmpty()) {
                    dialogBuilder("Bitte geben Sie einen Ansprechpartner an")
                    return
                }
                if (email.isEmpty()) {
                    dialogBuilder("Bitte geben Sie eine E-Mail Adresse an")
                    return
                }
                if (tel.isEmpty()) {
                    dialogBuilder("Bitte geben Sie eine Telefonnummer an")
                    return
                }
                if (clinic.isEmpty()) {
                    dialogBuilder("Bitte geben Sie die Klinik an")
                    return
                }
                if (street.isEmpty()) {
                    dialogBuilder("Bitte geben Sie eine Straße an")
                    return
                }
                if (city.isEmpty()) {
                    dialogBuilder("Bitte geben Sie die Stadt an")
                    return
                }
                if (parentsName.isEmpty()) {
                    dialogBuilder("Bitte geben Sie den Namen der Eltern an")
                    return
                }
                // Log in first to get a token, then send the request with it
                App.api.login(LoginBody("requests@app.example", "PASSWORD_PLACEHOLDER"))
                        .enqueue(object: Callback<AuthResponse> {
                            override fun onFailure(call: Call<AuthResponse>?, t: Throwable?) {
                                Toast.makeText(this@RequestController,"Authentifizierungsfehler",Toast.LENGTH_SHORT)
                                        .show()
                            }

                            override fun onResponse(call: Call<AuthResponse>?, response: Response<AuthResponse>) {
                                // The progress bar appears only after login succeeds. Each outcome
                                // in sendeAnfrage hides it again.
                                if (response.isSuccessful) {
                                    binding?.progressBar?.isGone = false
                                    val responseBody = response.body()
                                    // The body can be null, so the token may be null. It is passed
                                    // on unchanged.
                                    val token = responseBody?.token
                                    // The argument order must match the PhotographRequest
                                    // constructor. Because all values are strings, a swapped pair
                                    // would still compile.
                                    val request = PhotographRequest(agreementText,roleText,contact,email,tel,clinic,
                                            street,city,parentsName,childName,ssw,dateText,deliveryDate,information)
                                    sendeAnfrage(token,request)
                                }
                                else {
                                    Toast.makeText(this@RequestController,"Authentifizierungsfehler",Toast.LENGTH_SHORT)
                                            .show()
                                }
                            }
                        })
            }
        })

        binding?.deliveryDate?.setOnClickListener {
            // DatePickerDialog and Calendar both count months from zero, so c's fields can be
            // passed straight in.
            val d = DatePickerDialog(this,R.style.datepicker, date, c.get(Calendar.YEAR),
                    c.get(Calendar.MONTH), c.get(
                    Calendar.DAY_OF_MONTH))
            d.show()
        }

        binding?.toolbar?.setNavigationOnClickListener { goToStart() }
        binding?.breakup?.setOnClickListener { goToStart() }
    }

     /**
      * Writes the picked day into c and shows it as day.month.year. For example, day 5 with month
      * index 2 gives text starting with "05.03.", followed by the four-digit year.
      */
     val date = DatePickerDialog.OnDateSetListener {datePicker: DatePicker, year: Int, month: Int, dayOfMonth: Int ->
        c.set(Calendar.YEAR,year)
        c.set(Calendar.MONTH,month)
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding?.deliveryDate?.setText(SimpleDateFormat("dd.MM.yyyy").format(c.time))
    }

    /**
     * Sends the request with the token placed after the "Bearer " scheme word. Every outcome hides
     * the progress bar, and only a successful response leaves the screen.
     */
    fun sendeAnfrage(token: String?, request: PhotographRequest) {
        App.api.requestPhotograph("Bearer $token",request)
                .enqueue(object : Callback<ResponseBody> {
                    override fun onFailure(call: Call<ResponseBody>?, t: Throwable?) {
                        Toast.makeText(this@RequestController,"Senden fehlgeschlagen", Toast.LENGTH_SHORT)
                                .show()
                        binding?.progressBar?.isGone = true
                    }

                    override fun onResponse(call: Call<ResponseBody>?, response: Response<ResponseBody>) {
                        // isSuccessful covers only HTTP 2xx codes. Other codes reach the else
                        // branch, not onFailure.
                        if (response.isSuccessful) {
                            Toast.makeText(this@RequestController,"Erfolgreich gesendet",Toast.LENGTH_SHORT)
                                    .show()
                            binding?.progressBar?.isGone = true
                            goToStart()
                        }
                        else {
                            Toast.makeText(this@RequestController,"Senden fehlgeschlagen",Toast.LENGTH_SHORT)
                                    .show()
                            binding?.progressBar?.isGone = true
                        }
                    }
                })
    }

    /**
     * Used by the toolbar navigation, the cancel button and a successful send. It starts
     * MainActivity with a new Intent.
     */
    private fun goToStart() {
        startActivity(Intent(this, MainActivity::class.java))
    }

    /**
     * Shows a single-button alert for a missing input. The empty button handler means that tapping
     * it only closes the dialog.
     */
    fun dialogBuilder(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Unvollständige Eingabe")
        builder.setMessage(message)
        builder.setPositiveButton("Okay") { _, _ ->
        }
        builder.create().show()
    }

    /**
     * Looks up the group and its checked button on every read. Callers must check first that a
     * selection exists.
     */
    val agreementText: String
        get() {
            val group = findViewById<RadioGroup>(R.id.group_agreement)
            val selected = findViewById<RadioButton>(group.checkedRadioButtonId)
            return selected.text.toString()
        }

    val roleText: String
        get() {
            val group = findViewById<RadioGroup>(R.id.group_role)
            val selected = findViewById<RadioButton>(group.checkedRadioButtonId)
            return selected.text.toString()
        }

    /**
     * Unlike the two getters above, this one handles the no-selection id -1 itself by returning an
     * empty string, so the date choice stays optional.
     */
    val dateText: String
        get() {
            val group = findViewById<RadioGroup>(R.id.group_date)
            val checkedId = group.checkedRadioButtonId
            if (checkedId == -1) {
                return ""
            }
            val selected = findViewById<RadioButton>(checkedId)
            return selected.text.toString()
        }
}
