package pay;

/**
 * Steps of an Alipay payment started from a pay screen: start the payment, report a failure or a
 * pending status, and pass on the result.
 */
public interface PaymentCallback {
    void dispatchPayment();

    void showMessage();

    void showStatusToast();

    void notifyPayment();
}
