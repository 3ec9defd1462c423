/*
 * Default English texts for form labels and errors, held in a read-only map keyed by message id
 * and built once when the class loads.
 */
package tech.talvodor.blocks;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class FormMessages {
    /**
     * Keys are unique and the map keeps the listed order. The date-format error keeps a literal
     * {format} token in its text.
     */
    public static final Map<String, String> messages = MapsKt.mapOf(
            TuplesKt.to("form_optional", "(Optional)"),
            TuplesKt.to("form_no_options", "No options"),
            TuplesKt.to("form_error", "An unknown error has occured. Please try again."),
            TuplesKt.to("form_error_required_field", "This field is required."),
            TuplesKt.to("form_error_invalid_field", "This field is not valid."),
            TuplesKt.to("form_error_invalid_email_field", "The email address provided is not valid."),
            TuplesKt.to("form_error_invalid_phone_field", "The phone number provided is not valid."),
            TuplesKt.to("form_error_invalid_date_field", "The date format must be {format}."),
            TuplesKt.to("form_error_invalid_credit_card_field", "The credit card informations provided are not valid."),
            TuplesKt.to("form_error_non_existing_email", "The provided email address doesn't exist.")
    );
}
