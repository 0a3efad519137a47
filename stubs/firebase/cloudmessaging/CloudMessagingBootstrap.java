// Stand-in for the firebase.cloudmessaging runtime module's bootstrap class; it binds nothing.
package firebase.cloudmessaging;

public final class CloudMessagingBootstrap
{
}
