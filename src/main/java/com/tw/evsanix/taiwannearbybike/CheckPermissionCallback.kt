/*
 * A callback with no arguments whose invoke does nothing.
 */
package com.tw.evsanix.taiwannearbybike

internal object CheckPermissionCallback : () -> Unit {
    override fun invoke() {
        // 检查权限后无需处理
    }
}
