// Stand-in for Firebase A/B Testing's component (com.google.firebase:firebase-abt, not served here): it holds no
// experiments, nothing is fetched.
package com.google.firebase.abt.component;

public class AbtComponent {
}
