// Stand-in for the consent library's error.
package k4;

public class e_2 {
}
