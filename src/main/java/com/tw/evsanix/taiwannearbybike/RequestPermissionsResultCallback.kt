/*
 * Another callback with no arguments; its empty invoke has no effect.
 */
package com.tw.evsanix.taiwannearbybike

internal object RequestPermissionsResultCallback : () -> Unit {
    override fun invoke() {
        // 请求权限结果后无需处理
    }
}
