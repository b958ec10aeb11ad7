package aldalin.diaodu

import androidx.activity.ComponentActivity

/** Log in, register, verify the e-mail and reset the password. */
class LoginActivity : ComponentActivity()
