package payment;

/**
 * Receives the outcome of an app payment (Alipay or WeChat Pay): paid, failed, cancelled by the
 * user, or still being confirmed.
 */
public interface PayResultListener {
    void onPaySuccess();

    void onPayFailed();

    void onPayCancelled();

    void onPayConfirming();
}
