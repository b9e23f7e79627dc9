// SKELETON: compile placeholder, to be replaced by the real class.
package com.normera.framework.webviewmodel;

import androidx.appcompat.app.AppCompatActivity;

public class WebPageActivity extends AppCompatActivity {
}
