// Stands for kotlinx.serialization.SerialName under a renamed name: the name a property has in JSON.
package json

typealias JsonName = kotlinx.serialization.SerialName
