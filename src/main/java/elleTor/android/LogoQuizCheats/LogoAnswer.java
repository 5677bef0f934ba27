/*
 * Holds one logo's drawable name and the answer shown and copied.
 */
package elleTor.android.LogoQuizCheats;

public class LogoAnswer {
	
	public String img;
	public String answer;

}
