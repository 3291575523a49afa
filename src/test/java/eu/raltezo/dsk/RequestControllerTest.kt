/*
 * Drives the request form as a user does, with the app's backend base URL pointed at one
 * MockWebServer shared by every test in the class. Each test opens a fresh form from the start
 * screen; tapSend returns the validation dialog's message or null, and queued responses answer the
 * app's calls in order, first the login at /auth, then the form at /request. Tests cover
 * validation order, the JSON sent, toasts on failure, the date picker and the way back to start.
 */
package eu.raltezo.dsk

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.squareup.moshi.Moshi
import eu.raltezo.dsk.api.model.RegisterBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.concurrent.TimeUnit
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

@RunWith(RobolectricTestRunner::class)
class RequestControllerTest {

    companion object {
        // App reads the backend setting when it is created, before each test.
        val server = MockWebServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            server.start()
            // The URL ends in a slash and is set once for the class, before any test instance
            // exists.
            System.setProperty("dsk.baseUrl", server.url("/").toString())
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() = server.shutdown()
    }

    /**
     * JUnit makes a new instance for each test, so every test starts with its own freshly opened
     * form.
     */
    private val form = openFromStart(RequestController::class.java) { it.request }
    private val binding = form.binding!!

    private fun tapSend(): String? {
        // Reset so that a dialog from an earlier tap is not taken for this tap's.
        ShadowDialog.reset()
        binding.send.performClick()
        // No dialog means the form passed validation, and null is returned.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog? ?: return null
        assertEquals("Unvollständige Eingabe", dialog.findViewById<TextView>(R.id.alertTitle)!!.text.toString())
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun fillRequired() {
        // Fills every field that validation asks for, in the order of its messages.
        binding.agree.isChecked = true
        binding.nurse.isChecked = true
        binding.contact.setText("Anna Beispiel")
        binding.email.setText("anna@klinik.example")
        binding.tel.setText("0123 456")
        binding.clinic.setText("Klinikum Nord")
        binding.street.setText("Hauptstraße 1")
        binding.city.setText("Musterstadt")
        binding.parentsName.setText("Familie Muster")
    }

    /** Picks a date as a user does and returns the date that the picker opened on. */
    private fun pickDate(year: Int, month: Int, day: Int): Triple<Int, Int, Int> {
        binding.deliveryDate.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val opened = picker.datePicker.run { Triple(this.year, this.month, dayOfMonth) }
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling runs what the click left queued on the main thread before the caller checks the
        // form.
        shadowOf(Looper.getMainLooper()).idle()
        return opened
    }

    private fun json(request: RecordedRequest): Map<*, *> =
            Moshi.Builder().build().adapter(Map::class.java).fromJson(request.body.readUtf8())!!

    /**
     * Waits up to five seconds; the !! fails the test when no request arrived.
     */
    private fun takeRequest() = server.takeRequest(5, TimeUnit.SECONDS)!!

    @Test
    fun incompleteFormShowsTheFirstMissingItemAndSendsNothing() {
        // Each message shows only while its field is the first one still empty: the empty form
        // names consent, and once agree is checked the next tap names who the sender is.
        val steps = listOf<Pair<String, () -> Unit>>(
                "Bitte wählen Sie ein Einverständnis-Typ aus" to { binding.agree.isChecked = true },
                "Bitte wählen Sie aus, wer Sie sind" to { binding.parents.isChecked = true },
                "Bitte geben Sie einen Ansprechpartner an" to { binding.contact.setText("A") },
                "Bitte geben Sie eine E-Mail Adresse an" to { binding.email.setText("a@b.example") },
                "Bitte geben Sie eine Telefonnummer an" to { binding.tel.setText("1") },
                "Bitte geben Sie die Klinik an" to { binding.clinic.setText("K") },
                "Bitte geben Sie eine Straße an" to { binding.street.setText("S") },
                "Bitte geben Sie die Stadt an" to { binding.city.setText("C") },
                "Bitte geben Sie den Namen der Eltern an" to { binding.parentsName.setText("P") })
        for ((message, fill) in steps) {
            assertEquals(message, tapSend())
            fill()
        }
        // Every tap showed a dialog and no tap followed the last fill, so the server must receive
        // nothing within 500 ms.
        assertNull(server.takeRequest(500, TimeUnit.MILLISECONDS))
    }

    @Test
    fun completeFormLogsInThenSendsTheRequestAndReturnsToStart() {
        fillRequired()
        binding.childName.setText("Mia")
        binding.ssw.setText("38")
        binding.information.setText("Zimmer 12")
        binding.deliveryDateButton.isChecked = true
        pickDate(2027, 2, 5)
        // Responses answer in the order the app calls: the login first, then the form.
        server.enqueue(MockResponse().setBody("""{"alias":"requests@app.example","token":"token-1"}"""))
        // The 300 ms header delay keeps the form call open long enough to see the progress bar
        // shown.
        server.enqueue(MockResponse().setResponseCode(201).setHeadersDelay(300, TimeUnit.MILLISECONDS))
        // The app is not debuggable, so OkHttp logs none of the personal data that it sends.
        val logged = mutableListOf<String>()
        val log = object : Handler() {
            // Records may arrive from other threads, so the list is guarded.
            override fun publish(record: LogRecord) { synchronized(logged) { logged += record.message } }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(log)

        assertNull(tapSend())
        // The body checked below still carries the earlier contact, so the form is read when Send
        // is tapped.
        binding.contact.setText("changed after the tap")
        waitUntil { binding.progressBar.visibility == View.VISIBLE }
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        Logger.getLogger("").removeHandler(log)
        assertTrue(synchronized(logged) { logged.none { "anna@klinik.example" in it } })

        assertEquals("Erfolgreich gesendet", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, binding.progressBar.visibility)
        assertStartedMainActivity(form)
        // takeRequest returns requests in arrival order, so the login comes first.
        val login = takeRequest()
        assertEquals("/auth", login.path)
        assertEquals(mapOf("alias" to "requests@app.example", "password" to "PASSWORD_PLACEHOLDER"), json(login))
        val request = takeRequest()
        assertEquals("/request", request.path)
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
        // pickDate(2027, 2, 5) used a zero-based month, so 2 is March and the date is sent as
        // 05.03.2027.
        assertEquals(mapOf(
                "einverstaendnis" to "Die Eltern sind einverstanden",
                "sieSind" to "Klinikpersonal",
                "ansprechpartner" to "Anna Beispiel",
                "email" to "anna@klinik.example",
                "telefon" to "0123 456",
                "klinik" to "Klinikum Nord",
                "strasse" to "Hauptstraße 1",
                "ort" to "Musterstadt",
                "nameEltern" to "Familie Muster",
                "nameKind" to "Mia",
                "schwangerschaftswoche" to "38",
                "termin" to "Geplanter Entbindungstermin",
                "geplanterEntbindungstermin" to "05.03.2027",
                "info" to "Zimmer 12"), json(request))
    }

    @Test
    fun failedLoginOrRequestToastsAndKeepsTheForm() {
        fillRequired()
        // A 401 and a login body that is not JSON both end as an auth error; a good login followed
        // by a 500 ends as a send failure.
        val cases = listOf(
                "Authentifizierungsfehler" to listOf(MockResponse().setResponseCode(401)),
                "Authentifizierungsfehler" to listOf(MockResponse().setBody("not json")),
                "Senden fehlgeschlagen" to listOf(
                        MockResponse().setBody("""{"alias":"requests@app.example","token":"token-2"}"""),
                        MockResponse().setResponseCode(500)))
        for ((toast, responses) in cases) {
            ShadowToast.reset()
            // One response per call the case expects the app to make.
            responses.forEach(server::enqueue)
            // The form is complete, so tapSend shows no dialog and its result is not needed.
            tapSend()
            waitUntil { ShadowToast.getTextOfLatestToast() != null }
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
            // One takeRequest per queued response drains the server's record, so the next case
            // starts from none.
            responses.forEach { takeRequest() }
        }
        assertEquals(View.GONE, binding.progressBar.visibility)
        // A failure keeps what the user typed.
        assertEquals("Anna Beispiel", binding.contact.text.toString())
        // No screen was started, so the form stayed open.
        assertNull(shadowOf(form).nextStartedActivity)
    }

    @Test
    fun deliveryDateShowsOnlyForItsChoiceAndPicksFromTheLastDate() {
        assertEquals(View.GONE, binding.deliveryDate.visibility)
        binding.deliveryDateButton.isChecked = true
        assertEquals(View.VISIBLE, binding.dateText.visibility)
        assertEquals(View.VISIBLE, binding.deliveryDate.visibility)

        val today = Calendar.getInstance()
        // With no earlier pick, the picker opens on today.
        assertEquals(Triple(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)),
                pickDate(2027, 0, 9))
        // R.style.datepicker's accent tells its theme from the app's.
        val accent = TypedValue()
        ShadowDialog.getLatestDialog().context.theme.resolveAttribute(R.attr.colorAccent, accent, true)
        assertEquals(ContextCompat.getColor(form, R.color.background), accent.data)
        assertEquals("09.01.2027", binding.deliveryDate.text.toString())
        // The second pick opens on the date the first one set.
        assertEquals(Triple(2027, 0, 9), pickDate(2027, 1, 1))

        binding.born.isChecked = true
        assertEquals(View.GONE, binding.dateText.visibility)
        assertEquals(View.GONE, binding.deliveryDate.visibility)
    }

    @Test
    fun toolbarIconAndBreakupLeadToStart() {
        clickNavigationIcon(binding.toolbar)
        assertStartedMainActivity(form)
        // Each assertStartedMainActivity takes one queued intent, so the two checks cover one tap
        // each.
        binding.breakup.performClick()
        assertStartedMainActivity(form)
    }

    @Test
    fun registerPostsTheAccountWithDefaultRole() {
        server.enqueue(MockResponse().setResponseCode(201))
        // execute runs the call on the test thread, so there is no waiting on the looper.
        App.api.register(RegisterBody("Dr.", "eva@app.example", "secret", "Eva", "Muster")).execute()
        val registered = takeRequest()
        assertEquals("/users", registered.path)
        // RegisterBody gets no role here, yet role 1 is sent, so that is its default.
        assertEquals(mapOf("title" to "Dr.", "email" to "eva@app.example", "password" to "secret",
                "firstName" to "Eva", "lastName" to "Muster", "role" to 1.0), json(registered))
    }
}
