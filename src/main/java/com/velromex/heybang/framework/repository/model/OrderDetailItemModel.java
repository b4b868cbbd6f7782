package com.velromex.heybang.framework.repository.model;

import java.io.Serializable;

/**
 * One goods line of a mall order detail (an order item, with the order's states copied on it).
 */
public class OrderDetailItemModel extends OrderItemModel implements Serializable {
}
