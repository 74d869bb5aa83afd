/*
 * Defines integer event codes as compile-time constants, each named after its own value, so
 * callers can pass or compare them as plain Int values.
 */
package app.common

object AppEvent {
  const val EVENT_1 = 1
  const val EVENT_2 = 2
  const val EVENT_10 = 10
  const val EVENT_11 = 11
  const val EVENT_12 = 12
  const val EVENT_13 = 13
  const val EVENT_14 = 14
  const val EVENT_15 = 15
  const val EVENT_16 = 16
  const val EVENT_50 = 50
  const val EVENT_100 = 100
  const val EVENT_101 = 101
  const val EVENT_200 = 200
  /**
   * Equal to Int.MAX_VALUE, the largest value an Int can hold.
   */
  const val EVENT_2147483647 = 2147483647

  const val EVENT_5003 = 5003
  const val EVENT_4020 = 4020
  const val EVENT_4030 = 4030
  /**
   * Shares the value 1 with EVENT_1, so code that compares values cannot tell the two apart.
   */
  const val EVENT_1_ALT = 1

  const val EVENT_6000 = 6000

  const val EVENT_6001 = 6001

  const val EVENT_6002 = 6002

  const val EVENT_6003 = 6003
  const val EVENT_6004 = 6004

  const val EVENT_6005 = 6005
  const val EVENT_6006 = 6006
  const val EVENT_6007 = 6007
  const val EVENT_6008 = 6008
  const val EVENT_6009 = 6009
  const val EVENT_6010 = 6010
  const val EVENT_6011 = 6011
  const val EVENT_6012 = 6012

}
