/*
 * Body posted by requestPhotograph; all fourteen fields are non-null strings with no defaults, so
 * callers must fill every one.
 */
package eu.raltezo.dsk.api.model

data class PhotographRequest(
    val einverstaendnis: String,
    val sieSind: String,
    val ansprechpartner: String,
    val email: String,
    val telefon: String,
    val klinik: String,
    val strasse: String,
    val ort: String,
    val nameEltern: String,
    val nameKind: String,
    val schwangerschaftswoche: String,
    val termin: String,
    val geplanterEntbindungstermin: String,
    val info: String
)
