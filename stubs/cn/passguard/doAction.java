/* Stand-in for the PassGuard secure keyboard, which is not served: a small replacement on a plain EditText that takes digits from the system keyboard, up to the maximum length; a keyboard hook. */
package cn.passguard;

public interface doAction {
    void doActionFunction();
}
