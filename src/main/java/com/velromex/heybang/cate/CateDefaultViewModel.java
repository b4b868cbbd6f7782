/*
 * Empty final subclass of DeliveryAddressRepository that adds no members.
 */
package com.velromex.heybang.cate;

public final class CateDefaultViewModel extends DeliveryAddressRepository {
}
