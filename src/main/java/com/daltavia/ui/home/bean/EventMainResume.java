/*
 * Event type with no members of its own beyond what EventBaseModel provides.
 */
package com.daltavia.ui.home.bean;

import com.daltavia.event.EventBaseModel;

public class EventMainResume extends EventBaseModel {
}
