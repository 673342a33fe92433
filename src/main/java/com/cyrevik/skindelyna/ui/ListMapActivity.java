/*
 * A bare screen with only AppCompatActivity's inherited behaviour.
 */
package com.cyrevik.skindelyna.ui;

import androidx.appcompat.app.AppCompatActivity;

public class ListMapActivity extends AppCompatActivity {
}
