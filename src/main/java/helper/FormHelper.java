package helper;

/**
 * The form helpers (text of a field, name, phone and e-mail checks, toasts) under the name that
 * their callers import; the same job as app.helper.AppUtils.
 */
public abstract class FormHelper extends app.helper.AppUtils {
}
