// Stands in for a shrunk material-icons bag: the phone icon (j, an Android phone) and the login icon (i).
package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Login
import androidx.compose.material.icons.filled.PhoneAndroid
import androidx.compose.material.icons.filled.RadioButtonUnchecked
import androidx.compose.ui.graphics.vector.ImageVector

object cs4 {
    @JvmStatic fun j(): ImageVector = Icons.Filled.PhoneAndroid
    @JvmStatic fun i(): ImageVector = Icons.AutoMirrored.Filled.Login
    @JvmStatic fun k(): ImageVector = Icons.Filled.RadioButtonUnchecked
}
