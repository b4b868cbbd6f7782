/*
 * Empty serializable type: it declares no fields or methods, so instances hold no state.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class PriceModel implements Serializable{
}
