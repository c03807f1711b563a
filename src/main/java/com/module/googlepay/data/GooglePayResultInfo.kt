/*
 * Result class that declares no properties or methods.
 */
package com.module.googlepay.data

class GooglePayResultInfo {
}
