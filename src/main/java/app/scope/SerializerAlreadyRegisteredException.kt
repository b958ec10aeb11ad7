package app.scope

import kotlin.reflect.KClass

/**
 * Thrown when a serializer for a class is already registered in the scope of a base class.
 */
class SerializerAlreadyRegisteredException : IllegalArgumentException {
    constructor(msg: String) : super(msg)
    /**
     * Builds the message from both classes. Handlers that catch IllegalArgumentException also
     * catch this exception.
     */
    constructor(baseClass: KClass<*>, concreteClass: KClass<*>) :
            this("Serializer for $concreteClass already registered in the scope of $baseClass")
}
