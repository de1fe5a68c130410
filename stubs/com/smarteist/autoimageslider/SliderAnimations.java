/* Stands in for the autoimageslider library's page transform names (the library is not served here). */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    DEPTHTRANSFORMATION
}
