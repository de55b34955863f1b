/*
 * Callback contract for video status codes, text messages and named events with string arguments.
 */
package video;

public interface VideoEventListener
{
	void onStatus(int type);
	
	void onMessage(String msg);

	void onEvent(String name, String args);
}
