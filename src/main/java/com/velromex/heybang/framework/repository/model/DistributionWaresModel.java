/*
 * Declares a Serializable type with no fields or behaviour of its own.
 */
package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

public class DistributionWaresModel implements Serializable {

}
