/*
 * Empty object in the ui package that declares no members.
 */
package com.jalvotec.commonres.ui

object CustomBindAdapter
