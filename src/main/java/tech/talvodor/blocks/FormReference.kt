/*
 * Holds a fixed French text for each form message key, from the optional marker and empty-options
 * notice to the field error messages.
 */
package tech.talvodor.blocks

/**
 * The French form texts, under the same keys as [FormMessages] ("{format}" is filled in by the
 * caller).
 */
object FormReference {
    /**
     * A read-only map of ten entries; a key not listed here reads as null.
     */
    val messages: Map<String, String> = mapOf(
        "form_optional" to "(Facultatif)",
        "form_no_options" to "Aucune option",
        "form_error" to "Une erreur inconnue est survenue. Veuillez réessayer.",
        "form_error_required_field" to "Ce champ est obligatoire.",
        "form_error_invalid_field" to "Ce champ n'est pas valide.",
        "form_error_invalid_email_field" to "L'adresse e-mail indiquée n'est pas valide.",
        "form_error_invalid_phone_field" to "Le numéro de téléphone indiqué n'est pas valide.",
        "form_error_invalid_date_field" to "La date doit être au format {format}.",
        "form_error_invalid_credit_card_field" to "Les informations de carte bancaire indiquées ne sont pas valides.",
        "form_error_non_existing_email" to "L'adresse e-mail indiquée n'existe pas.",
    )
}
