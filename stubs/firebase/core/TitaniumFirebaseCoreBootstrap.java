// Stand-in for the firebase.core runtime module's bootstrap class; it binds nothing.
package firebase.core;

public final class TitaniumFirebaseCoreBootstrap
{
}
